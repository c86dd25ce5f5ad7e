// Stand-in for GeckoLib's GeoBone (GeckoLib is not served here): a named bone and its rotation.
package software.bernie.geckolib.cache.object;

public class GeoBone {
    private final String name;
    private float rotY;
    private float rotZ;

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRotY(float rotY) {
        this.rotY = rotY;
    }

    public void setRotZ(float rotZ) {
        this.rotZ = rotZ;
    }

    public float getRotY() {
        return rotY;
    }

    public float getRotZ() {
        return rotZ;
    }
}
