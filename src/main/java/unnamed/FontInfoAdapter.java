/*
 * Adapts FontsContractCompat.FontInfo to FontStyleMatcher.StyleExtractor, so generic
 * style-matching code can read a weight and an italic flag from an untyped Object.
 */
package unnamed;

import android.support.v4.provider.FontsContractCompat;

class FontInfoAdapter implements FontStyleMatcher.StyleExtractor {
  final FontStyleMatcher delegate;
  FontInfoAdapter(FontStyleMatcher delegate) {
    this.delegate = delegate;
  }
  @Override
  public int extractWeight(Object font) {
    // An argument that is not a FontInfo throws ClassCastException here, and the same holds in
    // extractItalic.
    return getWeight((FontsContractCompat.FontInfo) font);
  }

  @Override
  public boolean extractItalic(Object font) {
    return isItalic((FontsContractCompat.FontInfo) font);
  }

  public int getWeight(FontsContractCompat.FontInfo fontInfo) {
    return fontInfo.getWeight();
  }

  public boolean isItalic(FontsContractCompat.FontInfo fontInfo) {
    return fontInfo.isItalic();
  }
}
