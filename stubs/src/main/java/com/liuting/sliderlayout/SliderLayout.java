/*
 * Shows, as an ImageView, the list's drawable at the index set beforehand.
 */
package com.liuting.sliderlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the banner library that no registry serves: an ImageView that shows the picture
 * at the chosen index of its list, each picture a drawable resource id boxed as Integer.
 */
public class SliderLayout extends ImageView {
    private int pictureIndex;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPictureIndex(int index) {
        pictureIndex = index;
    }

    public void setList(List<Object> pictures) {
        setImageResource((Integer) pictures.get(pictureIndex));
    }
}
