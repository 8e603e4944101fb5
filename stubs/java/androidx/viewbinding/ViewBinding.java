/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, which no registry
 * here serves). Only what the checked-in databinding classes use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
