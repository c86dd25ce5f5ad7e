// Stand-in for Fabric Loader's launcher and the game's host (neither is served here): loads the mod, builds the world with one player and a client, and reads console lines.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixins;

public class Launcher {
    private static Launcher instance;
    private final JsonObject modJson;
    private final MinecraftServer server = new MinecraftServer();
    private final class_310 client = new class_310();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_761 worldRenderer = new class_761();
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private class_3222 player;

    private Launcher() throws Exception {
        for (Class<?> bootstrap : new Class<?>[]{class_1802.class, class_1294.class, class_2398.class, class_1299.class}) {
            Class.forName(bootstrap.getName(), true, bootstrap.getClassLoader());
        }
        try (Reader reader = resource("fabric.mod.json")) {
            modJson = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement config : modJson.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("fabric-api.datagen") != null) {
            Launcher launcher = new Launcher();
            launcher.<ModInitializer>entrypoints("main").forEach(ModInitializer::onInitialize);
            launcher.datagen(Paths.get(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated")));
            System.out.println("datagen done");
            return;
        }
        Launcher launcher = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println(launcher.execute(line.trim()));
            }
        }
    }

    public void datagen(Path output) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(output);
        this.<DataGeneratorEntrypoint>entrypoints("fabric-datagen").forEach(e -> e.onInitializeDataGenerator(generator));
        generator.run();
    }

    public static synchronized Launcher start() throws Exception {
        if (instance == null) {
            instance = new Launcher();
            instance.<ModInitializer>entrypoints("main").forEach(ModInitializer::onInitialize);
            instance.<ClientModInitializer>entrypoints("client").forEach(ClientModInitializer::onInitializeClient);
            // Fires the callback once, with null registry access and environment, where the game
            // fires it with real ones each time it builds a command manager.
            CommandRegistrationCallback.EVENT.listeners().forEach(l -> l.register(instance.dispatcher, null, null));
            instance.join();
        }
        return instance;
    }

    public void layFloor() {
        for (int x = -128; x <= 128; x++) {
            for (int z = -128; z <= 128; z++) {
                server.getOverworld().method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
            }
        }
    }

    private void join() throws Exception {
        class_3218 world = server.getOverworld();
        layFloor();
        loadStructures();
        class_638 clientWorld = new class_638(server);
        server.joinClient(clientWorld);
        client.field_1687 = clientWorld;
        client.field_1724 = new class_746(clientWorld);
        clientWorld.method_8649(client.field_1724);
        setPlayer(new class_3222(world));
        player.setPermissionLevel(4);
        player.method_5814(0, 64, 0);
    }

    private void setPlayer(class_3222 newPlayer) {
        if (player != null) {
            server.getOverworld().getEntities().remove(player);
        }
        player = newPlayer;
        server.getOverworld().getEntities().add(player);
        client.field_1724.copyIdentity(player);
        ClientPlayNetworking.server = server;
        ClientPlayNetworking.serverPlayer = player;
    }

    private void loadStructures() throws Exception {
        class_2378<class_3195> structures = server.method_30611().method_30530(class_7924.field_41246);
        for (java.net.URL root : java.util.Collections.list(getClass().getClassLoader().getResources("data"))) {
            Path data = Paths.get(root.toURI());
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".json") && p.getParent().endsWith(Paths.get("worldgen", "structure"))).collect(Collectors.toList())) {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    class_7151<?> type = class_7923.field_41147.method_10223(new class_2960(json.get("type").getAsString()));
                    if (type == null) {
                        throw new IllegalStateException("Unknown structure type " + json.get("type") + " in " + file);
                    }
                    String name = file.getFileName().toString().replace(".json", "");
                    class_2378.method_10230(structures, new class_2960(data.relativize(file).getName(0).toString(), name), type.codec().apply(json));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> entrypoints(String name) throws Exception {
        List<T> found = new ArrayList<>();
        JsonElement list = modJson.getAsJsonObject("entrypoints").get(name);
        for (JsonElement entry : list == null ? List.<JsonElement>of() : list.getAsJsonArray().asList()) {
            // Reads each entry only as a class name, built with its no-argument constructor;
            // Fabric Loader also accepts entries naming a field or method, and objects with an
            // adapter.
            found.add((T) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance());
        }
        return found;
    }

    private static Reader resource(String path) {
        java.io.InputStream in = Launcher.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Missing " + path + " on the class path");
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    public MinecraftServer server() {
        return server;
    }

    public class_310 client() {
        return client;
    }

    public class_3222 player() {
        return player;
    }

    public CommandDispatcher<class_2168> dispatcher() {
        return dispatcher;
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
            client.tick();
        }
    }

    public String execute(String line) {
        try {
            return run(line);
        } catch (Exception e) {
            return "error: " + e.getMessage();
        }
    }

    private String run(String line) throws Exception {
        class_3218 world = server.getOverworld();
        if (line.startsWith("/")) {
            List<String> feedback = new ArrayList<>();
            int result = dispatcher.execute(line.substring(1), new class_2168(player, world, player.getPermissionLevel(), feedback::add));
            return feedback.isEmpty() ? "command returned " + result : String.join("; ", feedback);
        }
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "tick" -> {
                int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                tick(n);
                return "ticked " + n;
            }
            case "summon" -> {
                class_1299<?> type = class_7923.field_41177.method_10223(new class_2960(a[1]));
                class_1297 entity = type == null ? null : type.create(world);
                if (entity == null) {
                    return "error: unknown entity " + a[1];
                }
                entity.method_5814(a.length > 4 ? Double.parseDouble(a[2]) : player.method_23317(), a.length > 4 ? Double.parseDouble(a[3]) : player.method_23318(),
                        a.length > 4 ? Double.parseDouble(a[4]) : player.method_23321());
                world.method_8649(entity);
                return "summoned " + describe(entity);
            }
            case "give", "wear" -> {
                class_1792 item = class_7923.field_41178.method_10223(new class_2960(a[1]));
                if (item == null) {
                    return "error: unknown item " + a[1];
                }
                class_1799 stack = new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
                player.method_5673(a[0].equals("give") ? class_1304.field_6173 : class_1304.field_6174, stack);
                return (a[0].equals("give") ? "holding " : "wearing ") + name(stack);
            }
            case "use" -> {
                return use(world);
            }
            case "attack", "shoot", "damage" -> {
                class_1309 target = nearestLiving(world, !a[0].equals("attack"));
                if (target == null) {
                    return "error: no living entity";
                }
                if (a[0].equals("attack")) {
                    // Melee damage is the held sword's attack damage or 1, where the game uses the
                    // player's attack-damage attribute, enchantments and attack cooldown.
                    float damage = player.method_6118(class_1304.field_6173).method_7909() instanceof class_1829 sword ? sword.getAttackDamage() : 1.0f;
                    target.method_5643(world.method_48963().playerAttack(player), damage);
                    return "attacked " + describe(target) + "; player health " + player.method_6032();
                }
                if (a[0].equals("damage")) {
                    target.method_5643(world.method_48963().generic(), Float.parseFloat(a[1]));
                    return "damaged " + describe(target);
                }
                class_1667 arrow = new class_1667(world, player);
                arrow.method_7485(target.method_23317() - player.method_23317(), target.method_23320() - arrow.method_23318(),
                        target.method_23321() - player.method_23321(), 1.5f, 0.0f);
                world.method_8649(arrow);
                return "shot " + describe(arrow);
            }
            case "press" -> {
                for (class_304 binding : KeyBindingHelper.BINDINGS) {
                    if (binding.getTranslationKey().equals(a[1])) {
                        binding.press();
                        tick(2);
                        return "pressed " + a[1] + "; inventory " + inventory();
                    }
                }
                return "error: unknown key " + a[1];
            }
            case "op" -> {
                player.setPermissionLevel(Integer.parseInt(a[1]));
                return "permission level " + a[1];
            }
            case "place" -> {
                class_3195 structure = server.method_30611().method_30530(class_7924.field_41246).method_10223(new class_2960(a[2]));
                if (structure == null) {
                    return "error: unknown structure " + a[2];
                }
                class_1923 start = new class_1923(player.method_24515());
                int chunks = generate(world, structure, start);
                tick(1);
                return "placed " + a[2] + " at chunk " + start + " over " + chunks + " chunks";
            }
            case "block" -> {
                class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                if (a.length > 4) {
                    class_2248 block = class_2246.byId(new class_2960(a[4]));
                    if (block == null) {
                        return "error: unknown block " + a[4];
                    }
                    world.method_8652(pos, block.method_9564(), 3);
                }
                return "block at " + pos + ": " + world.method_8320(pos).block().id();
            }
            case "rejoin" -> {
                class_2487 nbt = new class_2487();
                player.method_5652(nbt);
                class_3222 rejoined = new class_3222(world);
                rejoined.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
                rejoined.setPermissionLevel(player.getPermissionLevel());
                for (int i = 0; i < 36; i++) {
                    rejoined.method_31548().main().set(i, player.method_31548().main().get(i));
                }
                rejoined.method_5749(nbt);
                setPlayer(rejoined);
                return "rejoined; tags " + player.method_5752();
            }
            case "render" -> {
                return render();
            }
            case "status" -> {
                return status(world);
            }
            default -> {
                return "error: unknown verb " + a[0];
            }
        }
    }

    public static int generate(class_3218 world, class_3195 structure, class_1923 start) {
        // Places any structure over a fixed box from the start chunk's corner, 128 blocks wide in
        // x and z and from y -64 to 319, so the loop below always covers 8 by 8 = 64 chunks
        // whatever the structure's size, unlike the game, which bounds generation by the
        // structure's own pieces.
        class_3341 box = new class_3341(start.method_8326(), -64, start.method_8328(), start.method_8326() + 127, 319, start.method_8328() + 127);
        class_3449 structureStart = new class_3449(structure, start, new class_6624(1), box);
        class_5138 accessor = new class_5138();
        accessor.add(structureStart);
        world.method_8497(start.field_9181, start.field_9180).setStructureStart(structure, structureStart);
        int chunks = 0;
        for (int cx = box.minX() >> 4; cx <= box.maxX() >> 4; cx++) {
            for (int cz = box.minZ() >> 4; cz <= box.maxZ() >> 4; cz++) {
                structure.method_38694(world, accessor, new class_2794(), world.method_8409(), box, new class_1923(cx, cz), structureStart.pieces());
                chunks++;
            }
        }
        return chunks;
    }

    private String use(class_3218 world) {
        class_1799 stack = player.method_6118(class_1304.field_6173);
        if (stack.isEmpty()) {
            return "error: nothing held";
        }
        class_1792 item = stack.method_7909();
        if (item.getFood() != null) {
            String name = name(stack);
            item.method_7861(stack, world, player);
            return "ate " + name;
        }
        if (item instanceof class_1826 egg) {
            class_1297 spawned = egg.useOnBlock(world, player.method_24515().method_10069(0, -1, 0), stack);
            return spawned == null ? "error: nothing spawned" : "spawned " + describe(spawned);
        }
        if (stack.method_31574(class_1802.field_8255)) {
            if (player.isShieldDisabled()) {
                return "error: the shield is disabled";
            }
            player.setActiveItem(stack);
            return "raised " + name(stack);
        }
        return "error: " + name(stack) + " has no use here";
    }

    private class_1309 nearestLiving(class_3218 world, boolean skipPlayers) {
        return world.method_8390(class_1309.class, player.method_5829().method_1014(128), e -> e != player && e.method_5805() && !(skipPlayers && e instanceof class_1657))
                .stream().min(Comparator.comparingDouble(e -> e.method_5739(player))).orElse(null);
    }

    private String render() {
        class_638 clientWorld = client.field_1687;
        class_4184 camera = new class_4184();
        class_4587 matrices = new class_4587();
        class_289.DRAWN.clear();
        worldRenderer.passes.clear();
        class_758.method_3210(camera, 0, clientWorld, 12, 0);
        String clear = String.format("(%.2f,%.2f,%.2f)", class_758.field_4034, class_758.field_4033, class_758.field_4032);
        class_758.method_3211(camera, class_758.class_4596.field_20946, 192.0f, false, 0);
        worldRenderer.method_3257(matrices, new Matrix4f(), 0, camera, false, () -> { });
        worldRenderer.method_3259(matrices, new Matrix4f(), 0, 0, 0, 0);
        List<String> entities = new ArrayList<>();
        for (class_1297 entity : clientWorld.getEntities()) {
            class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(entity.getType());
            if (factory != null) {
                entities.add(renderEntity(factory, entity, matrices));
            }
        }
        return String.format("clear %s sky %s fog (%.2f,%.2f,%.2f) %.0f-%.0f drawn %s clouds %s entities %s particles %d",
                clear, clientWorld.method_23777(class_243.ZERO, 0), RenderSystem.fogColor[0], RenderSystem.fogColor[1], RenderSystem.fogColor[2],
                RenderSystem.fogStart, RenderSystem.fogEnd, class_289.DRAWN, worldRenderer.passes.contains("clouds") ? "yes" : "no", entities,
                clientWorld.getParticles().size());
    }

    @SuppressWarnings("unchecked")
    private <T extends class_1297> String renderEntity(class_5617<?> factory, T entity, class_4587 matrices) {
        class_897<T> renderer = (class_897<T>) renderers.computeIfAbsent(entity.getType(), t -> factory.create(new class_5617.class_5618()));
        return class_7923.field_41177.method_10221(entity.getType()).path() + ": " + renderer.render(entity, 0, matrices);
    }

    private String status(class_3218 world) {
        StringBuilder out = new StringBuilder(String.format("player health %.1f/%.1f effects %s tags %s inventory %s chest %s",
                player.method_6032(), player.method_6063(), effects(player), player.method_5752(), inventory(), name(player.method_6118(class_1304.field_6174))));
        for (class_1297 entity : world.getEntities()) {
            if (entity != player) {
                out.append(" | ").append(describe(entity));
            }
        }
        return out.toString();
    }

    private String inventory() {
        return player.method_31548().main().stream().filter(s -> !s.isEmpty()).map(Launcher::name).collect(Collectors.toList()).toString();
    }

    private static String effects(class_1309 living) {
        return living.getStatusEffects().values().stream().map(e -> class_7923.field_41174.method_10221(e.type()).path() + "(" + e.duration() + ")")
                .collect(Collectors.toList()).toString();
    }

    private static String name(class_1799 stack) {
        return stack.isEmpty() ? "nothing" : stack.getCount() + " " + class_2561.method_43471(stack.method_7909().translationKey()).getString();
    }

    private static String describe(class_1297 entity) {
        String out = String.format("%s #%d at (%.1f, %.1f, %.1f)", entity.method_5476().getString(), entity.getId(), entity.method_23317(), entity.method_23318(), entity.method_23321());
        if (entity instanceof class_1309 living) {
            out += String.format(" health %.1f/%.1f", living.method_6032(), living.method_6063());
        }
        return out;
    }
}
