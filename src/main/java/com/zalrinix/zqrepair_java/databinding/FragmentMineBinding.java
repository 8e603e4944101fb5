/*
 * Gives typed access to the views of the fragment_mine layout, whose root is a LinearLayout.
 * inflate builds the tree without attaching it, adds it to the parent only on request, and then
 * calls bind. bind fills 20 fields: 19 come from id lookups in field order, and mRootView is the
 * root itself. The first absent id ends the search with an exception naming that id. The views
 * include an AppBarLayout, a ViewPager and a MagicIndicator, which the binding only exposes and
 * does not connect to each other.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.ImageViewPlus;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public mRootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentMineHeadImg;

  @NonNull
  public final RelativeLayout fragmentMineHeadLayout;

  /**
   * Typed as the app's own ImageViewPlus, so the view under fragment_mine_head_loginYes must be
   * that class for its lookup to succeed.
   */
  @NonNull
  public final ImageViewPlus fragmentMineHeadLoginYes;

  @NonNull
  public final TextView fragmentMineId;

  @NonNull
  public final TextView fragmentMineLayoutBtn;

  @NonNull
  public final TextView fragmentMineName;

  @NonNull
  public final TextView fragmentMineTheMoveCountText;

  @NonNull
  public final TextView fragmentMineThePeriodOfValidityContent;

  @NonNull
  public final TextView fragmentMineThePeriodOfValiditySubtitle;

  @NonNull
  public final TextView fragmentMineThePeriodOfValidityText;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Indicator view from the MagicIndicator library; the binding only holds it, and any pairing
   * with mViewPager must be set up by the caller.
   */
  @NonNull
  public final MagicIndicator mIndicator;

  /**
   * Set from the root passed to bind, not from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout mineBannerImg;

  @NonNull
  public final ImageView mineBannerTitleImg;

  @NonNull
  public final RelativeLayout mineHeadLayout;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView fragmentMineHeadImg,
      @NonNull RelativeLayout fragmentMineHeadLayout,
      @NonNull ImageViewPlus fragmentMineHeadLoginYes, @NonNull TextView fragmentMineId,
      @NonNull TextView fragmentMineLayoutBtn, @NonNull TextView fragmentMineName,
      @NonNull TextView fragmentMineTheMoveCountText,
      @NonNull TextView fragmentMineThePeriodOfValidityContent,
      @NonNull TextView fragmentMineThePeriodOfValiditySubtitle,
      @NonNull TextView fragmentMineThePeriodOfValidityText, @NonNull AppBarLayout mAppBarLayout,
      @NonNull MagicIndicator mIndicator, @NonNull LinearLayout mRootView,
      @NonNull RelativeLayout mTitleBar, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout mineBannerImg, @NonNull ImageView mineBannerTitleImg,
      @NonNull RelativeLayout mineHeadLayout, @NonNull TextView tvSettings,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentMineHeadImg = fragmentMineHeadImg;
    this.fragmentMineHeadLayout = fragmentMineHeadLayout;
    this.fragmentMineHeadLoginYes = fragmentMineHeadLoginYes;
    this.fragmentMineId = fragmentMineId;
    this.fragmentMineLayoutBtn = fragmentMineLayoutBtn;
    this.fragmentMineName = fragmentMineName;
    this.fragmentMineTheMoveCountText = fragmentMineTheMoveCountText;
    this.fragmentMineThePeriodOfValidityContent = fragmentMineThePeriodOfValidityContent;
    this.fragmentMineThePeriodOfValiditySubtitle = fragmentMineThePeriodOfValiditySubtitle;
    this.fragmentMineThePeriodOfValidityText = fragmentMineThePeriodOfValidityText;
    this.mAppBarLayout = mAppBarLayout;
    this.mIndicator = mIndicator;
    this.mRootView = mRootView;
    this.mTitleBar = mTitleBar;
    this.mViewPager = mViewPager;
    this.mineBannerImg = mineBannerImg;
    this.mineBannerTitleImg = mineBannerTitleImg;
    this.mineHeadLayout = mineHeadLayout;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, and a non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent with a null parent cannot be attached, so callers asking for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups follow the field order. id is set before each one, so a break always leaves the
      // failing id in id.
      id = R.id.fragment_mine_head_img;
      ImageView fragmentMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_layout;
      RelativeLayout fragmentMineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_loginYes;
      // The generic lookup casts the found view to ImageViewPlus at this assignment. A plain
      // ImageView under this id would throw ClassCastException instead of breaking out.
      ImageViewPlus fragmentMineHeadLoginYes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadLoginYes == null) {
        break missingId;
      }

      id = R.id.fragment_mine_id;
      TextView fragmentMineId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineId == null) {
        break missingId;
      }

      id = R.id.fragment_mine_layout_btn;
      TextView fragmentMineLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineLayoutBtn == null) {
        break missingId;
      }

      id = R.id.fragment_mine_name;
      TextView fragmentMineName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineName == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_move_count_text;
      TextView fragmentMineTheMoveCountText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineTheMoveCountText == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_content;
      TextView fragmentMineThePeriodOfValidityContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValidityContent == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_subtitle;
      TextView fragmentMineThePeriodOfValiditySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValiditySubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_text;
      TextView fragmentMineThePeriodOfValidityText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValidityText == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      // If the layout lacks mIndicator, this break leaves id at R.id.mIndicator. The message names
      // it, and mTitleBar onward are never checked.
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      // This step takes its place in the field order between mIndicator and mTitleBar, but it
      // assigns no id. It cannot break out, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mTitleBar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // A ViewPager under this id is required even though the binding sets no adapter on it.
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mine_banner_img;
      RelativeLayout mineBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mineBannerImg == null) {
        break missingId;
      }

      id = R.id.mine_banner_title_img;
      ImageView mineBannerTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (mineBannerTitleImg == null) {
        break missingId;
      }

      id = R.id.mine_head_layout;
      RelativeLayout mineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLayout == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last lookup. Passing it means all 19 looked-up children exist with the expected classes.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root field; it refers to the same
      // object already stored in mRootView.
      return new FragmentMineBinding((LinearLayout) rootView, fragmentMineHeadImg,
          fragmentMineHeadLayout, fragmentMineHeadLoginYes, fragmentMineId, fragmentMineLayoutBtn,
          fragmentMineName, fragmentMineTheMoveCountText, fragmentMineThePeriodOfValidityContent,
          fragmentMineThePeriodOfValiditySubtitle, fragmentMineThePeriodOfValidityText,
          mAppBarLayout, mIndicator, mRootView, mTitleBar, mViewPager, mineBannerImg,
          mineBannerTitleImg, mineHeadLayout, tvSettings, tvTitle);
    }
    // Reached only through a break, with id holding the first absent child. getResourceName turns
    // it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
