// Stand-in for Compose's OffsetMapping (visual transformation offsets).
package text;

public interface OffsetTranslator {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
