package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the Cast framework's expanded controller screen: an Activity whose layout holds a
 * background view and a hidden album art view, found by id (a layout may lack either).
 */
public class ExpandedControllerActivity extends Activity {
    private static final int BACKGROUND_ID = 1;
    private static final int ALBUM_ART_ID = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        View background = new View(this);
        background.setId(BACKGROUND_ID);
        layout.addView(background);
        ImageView albumArt = new ImageView(this);
        albumArt.setId(ALBUM_ART_ID);
        albumArt.setVisibility(View.GONE);
        layout.addView(albumArt);
        setContentView(layout);
    }

    /** The background view, or null when the layout has none. */
    public static View a(ExpandedControllerActivity act) {
        return act.findViewById(BACKGROUND_ID);
    }

    /** The album art view, or null when the layout has none. */
    public static ImageView b(ExpandedControllerActivity act) {
        return act.findViewById(ALBUM_ART_ID);
    }
}
