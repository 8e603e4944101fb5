/*
 * A VideoView whose measured size is just the space its parent offers, dropping the usual
 * aspect-ratio fitting so the video stretches to fill.
 */
package com.zalrinix.zqrepair_java.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IVideoView extends VideoView {

	/** 
	 * 如果只有Context参数的构造函数被调用，那么就会创建程序化的View 
	 */

	public IVideoView(Context context) {  
        super(context);
    }
    
	/**  
     * 在XML定义View的时候会需要多个参数的构造函数，这个构造函数由XML定义的属性信息会被传入View 
     * 这个构造函数会被自动调用. 
     */  
    public IVideoView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
    public IVideoView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
    }  
 
    @Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size super computes is overwritten at once; getDefaultSize(0, spec) yields the spec
        // size for EXACTLY or AT_MOST and 0 when UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置全屏属性，不设置则为正常的比例  
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));  
    }
}
