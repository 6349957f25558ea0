// Stand-in for Google Mobile Ads' AdRequest.Builder keyword set (obfuscated; addKeyword = add).
package request;

import java.util.LinkedHashSet;

public final class KeywordList extends LinkedHashSet<String> {

    public KeywordList(int capacity) {
        super(capacity);
    }
}
