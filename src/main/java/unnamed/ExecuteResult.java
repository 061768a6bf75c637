/*
 * Immutable result of an image execution: the image, whether it was sampled, an integer data
 * source and an optional disk cache key. Equality, hashing and toString are all based on these
 * four values.
 */
package unnamed;

public final class ExecuteResult {
	
	public final ImageData image;
	
	public final boolean isSampled;
	
	public final int dataSource;
	
	public final String diskCacheKey;

	public ExecuteResult(ImageData data, boolean isSampled, int dataSource, String diskCacheKey) {
		this.image = data;
		this.isSampled = isSampled;
		this.dataSource = dataSource;
		this.diskCacheKey = diskCacheKey;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ExecuteResult) {
				ExecuteResult result = (ExecuteResult) obj;
				// All four fields must match. Image and key are compared through
				// ObjectsUtil.areEqual, so a null key matches another null key.
				return ObjectsUtil.areEqual(this.image, result.image) &&
						this.isSampled == result.isSampled &&
						this.dataSource == result.dataSource &&
						ObjectsUtil.areEqual(this.diskCacheKey, result.diskCacheKey);
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Hashing calls image.hashCode directly, so image must be non-null here. A null key
		// contributes 0.
		return (HashUtils.combine(this.image.hashCode() * 31, 31, this.isSampled) +
				ComposeHelpers.hashInt(this.dataSource)) * 31 +
				(this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ExecuteResult(image=");
		sb.append(this.image);
		sb.append(", isSampled=");
		sb.append(this.isSampled);
		sb.append(", dataSource=");
		// The data source is printed by name through Utils.cacheSourceName, not as its raw number.
		sb.append(Utils.cacheSourceName(dataSource));
		sb.append(", diskCacheKey=");
		// appendWithSuffix adds the key and then the closing parenthesis.
		return HashUtils.appendWithSuffix(sb, this.diskCacheKey, ')');
	}
}
