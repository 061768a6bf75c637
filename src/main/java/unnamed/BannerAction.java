package unnamed;

/**
 * What tapping a banner does (open a URL in the browser or in the app, open the pro page, follow a
 * deep link); each kind of action implements it, such as InternalHtml5Source.
 */
public interface BannerAction {
}
