// Stand-in for GeckoLib's GeoEntityRenderer (GeckoLib is not served here): reads the model's geometry, texture and animations, runs the controllers and the custom animations, and reports what it would draw.
package software.bernie.geckolib.renderer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

/**
 * Instead of drawing, this stub's render returns one line naming the geometry, texture, playing
 * animations, turned bones and layer outputs, whereas GeckoLib's renderer draws the model and
 * returns nothing.
 */
public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
    private final GeoModel<T> model;
    private final List<AutoGlowingGeoLayer<T>> layers = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    /**
     * The scale is ignored in this stub, so the model is never resized, whereas GeckoLib's
     * withScale scales the rendered model.
     */
    public GeoEntityRenderer<T> withScale(float scale) {
        return this;
    }

    public GeoEntityRenderer<T> addRenderLayer(AutoGlowingGeoLayer<T> layer) {
        layers.add(layer);
        return this;
    }

    @Override
    public String render(T entity, float tickDelta, class_4587 matrices) {
        class_2960 geometry = model.getModelResource(entity);
        JsonObject geo = read(geometry);
        if (model.bones().isEmpty()) {
            for (JsonElement bone : geo.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
                String name = bone.getAsJsonObject().get("name").getAsString();
                model.bones().put(name, new GeoBone(name));
            }
            if (model.bones().isEmpty()) {
                throw new IllegalStateException("Geometry " + geometry + " has no bones");
            }
        }
        class_2960 texture = model.getTextureResource(entity);
        if (getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        Map<String, Double> lengths = new HashMap<>();
        class_2960 animations = model.getAnimationResource(entity);
        if (animations != null) {
            for (Map.Entry<String, JsonElement> anim : read(animations).getAsJsonObject("animations").entrySet()) {
                JsonElement length = anim.getValue().getAsJsonObject().get("animation_length");
                lengths.put(anim.getKey(), length == null ? 0.0 : length.getAsDouble());
            }
        }
        List<String> playing = new ArrayList<>();
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManager().getControllers().values()) {
            String name = controller.process(entity.field_6012 + tickDelta, lengths);
            if (name != null) {
                playing.add(name);
            }
        }
        model.setCustomAnimations(entity, entity.getId(), new AnimationState<>());
        StringBuilder out = new StringBuilder(geometry.path() + " " + texture.path() + " anim=" + (playing.isEmpty() ? "none" : String.join(",", playing)));
        for (GeoBone bone : model.bones().values()) {
            if (bone.getRotY() != 0 || bone.getRotZ() != 0) {
                out.append(String.format(" %s(rotY=%.2f,rotZ=%.2f)", bone.getName(), bone.getRotY(), bone.getRotZ()));
            }
        }
        for (AutoGlowingGeoLayer<T> layer : layers) {
            out.append(" +").append(layer.render(entity));
        }
        return out.toString();
    }

    private JsonObject read(class_2960 id) {
        String path = "assets/" + id.namespace() + "/" + id.path();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + id);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + id, e);
        }
    }
}
