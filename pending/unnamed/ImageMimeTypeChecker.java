/*
 * Accepts exactly "image/jpeg", "image/webp", "image/heic" or "image/heif". Null, any other string
 * or other letter case gives false.
 */
package unnamed;

public final class ImageMimeTypeChecker implements uv2 {
    @Override // unnamed.uv2
    public final boolean a(String mimeType) {
        return mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
    }
}
