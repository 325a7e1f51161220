/*
 * One instance, created when the class is loaded and returned by every getInstance call, so
 * release can be called from anywhere and any number of times.
 */
package manager;

/**
 * Owns resources that live as long as the main screen; release frees them when it is destroyed.
 * No resource is registered with it yet, so release has nothing to free.
 */
public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    private ResourceManager() {
    }

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
