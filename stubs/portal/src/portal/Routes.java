// Stand-in for the school portal: an area of the portal, which registers the paths it answers.
package portal;

public interface Routes {
    void register(Portal portal);
}
