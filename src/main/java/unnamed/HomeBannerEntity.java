/*
 * Immutable banner record holding an id, a preview image URL and a redirect action. It is compared
 * and hashed by all three fields.
 */
package unnamed;

public final class HomeBannerEntity {
    public final long id;
    public final String previewImageUrl;
    public final BannerAction redirectContent;

    public HomeBannerEntity(long id, String previewImageUrl, BannerAction redirectContent) {
        this.id = id;
        this.previewImageUrl = previewImageUrl;
        this.redirectContent = redirectContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBannerEntity)) {
            return false;
        }
        HomeBannerEntity homeBannerEntity = (HomeBannerEntity) obj;
        // The cheap id comparison runs first, so banners with different ids are rejected before
        // the string and the action are compared.
        if (this.id != homeBannerEntity.id) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.previewImageUrl, homeBannerEntity.previewImageUrl)) {
            return false;
        }
        return ObjectsUtil.objectEquals(this.redirectContent, homeBannerEntity.redirectContent);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 31 times the id's hash, and HashUtils.combine folds in the URL. The
        // redirect action is added last and contributes 0 when it is null, so a banner without an
        // action still hashes without throwing.
        int combined = HashUtils.combine(Long.hashCode(this.id) * 31, 31, this.previewImageUrl);
        BannerAction bannerAction = this.redirectContent;
        return combined + (bannerAction == null ? 0 : bannerAction.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeBannerEntity(id=" + this.id + ", previewImageUrl=" + this.previewImageUrl + ", redirectContent=" + this.redirectContent + ")";
    }
}
