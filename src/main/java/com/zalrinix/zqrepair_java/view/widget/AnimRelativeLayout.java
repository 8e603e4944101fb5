/*
 * A RelativeLayout that animates its own size whenever its pressed state changes, giving visible
 * feedback on touch.
 */
package com.zalrinix.zqrepair_java.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 可按压的RelativeLayout(购买选项卡片)：按下时略微缩小，松开后还原。
 */
public class AnimRelativeLayout extends RelativeLayout {

    public AnimRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressed shrinks to 95% on both axes and release returns to 100%, each over 100 ms, so a
        // quick tap ends back at full size.
        float scale = pressed ? 0.95f : 1f;
        animate().scaleX(scale).scaleY(scale).setDuration(100).start();
    }
}
