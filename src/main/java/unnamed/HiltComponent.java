package unnamed;

/**
 * The application-level component as the Application sees it; AppComponent is its one
 * implementation.
 */
public interface HiltComponent extends Component {
}
