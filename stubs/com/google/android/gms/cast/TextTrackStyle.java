package com.google.android.gms.cast;

/**
 * Stand-in for the Cast TextTrackStyle: the style of text tracks (here its font scale).
 */
public class TextTrackStyle {
    private float fontScale = 1.0f;

    public float getFontScale() {
        return fontScale;
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }
}
