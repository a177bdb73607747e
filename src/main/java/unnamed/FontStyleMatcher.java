package unnamed;

import android.graphics.Typeface;
import android.support.v4.provider.FontsContractCompat;

/**
 * Picks, of several fonts, the one nearest a style: weight 700 when bold, else 400, and italic
 * or not. The weight counts first; between equal weights, the matching italic wins.
 */
public class FontStyleMatcher {

    /** Reads the weight and italic flag of one font. */
    public interface StyleExtractor {
        int extractWeight(Object font);

        boolean extractItalic(Object font);
    }

    /** Returns the font nearest the style (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC), or null when there is none. */
    public static <T> T findBestFont(T[] fonts, int style, StyleExtractor extractor) {
        int weight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T font : fonts) {
            int score = Math.abs(extractor.extractWeight(font) - weight) * 2
                    + (extractor.extractItalic(font) == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public FontsContractCompat.FontInfo findBestInfo(FontsContractCompat.FontInfo[] fonts, int style) {
        return findBestFont(fonts, style, new FontInfoAdapter(this));
    }
}
