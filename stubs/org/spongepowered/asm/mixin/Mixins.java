// Stand-in for SpongePowered Mixin's applier (Mixin is not served here): copies each listed mixin with ASM and keeps its @Inject handlers for the stand-in game to fire.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static final String SHADOW = "Lorg/spongepowered/asm/mixin/Shadow;";
    private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";

    private record Key(Class<?> target, String method, String at) {
    }

    private record Handler(Method method, boolean instance) {
    }

    private record Injection(MethodNode method, boolean instance, AnnotationNode inject) {
    }

    private static final Map<Key, List<Handler>> HANDLERS = new ConcurrentHashMap<>();

    private Mixins() {
    }

    public static synchronized void addConfiguration(String resource) {
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        if (parent == null) {
            parent = Mixins.class.getClassLoader();
        }
        JsonObject config;
        try (InputStream in = parent.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("Mixin config " + resource + " is not on the class path");
            }
            config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Mixin config " + resource + " cannot be read", e);
        }
        String pkg = config.get("package").getAsString();
        // Only the mixins and client lists are read; a server list, which Mixin also accepts, is
        // ignored.
        for (String list : new String[] {"mixins", "client"}) {
            JsonArray names = config.getAsJsonArray(list);
            if (names != null) {
                for (JsonElement name : names) {
                    apply(pkg + "." + name.getAsString(), parent);
                }
            }
        }
    }

    /**
     * Handlers run in registration order and are called reflectively, with the target instance
     * first for instance handlers and the CallbackInfo last; Mixin orders them by priority and
     * puts the calls into the target's own code.
     */
    public static void fire(Class<?> target, String method, String at, Object self, CallbackInfo ci, Object... args) {
        List<Handler> handlers = HANDLERS.get(new Key(target, method, at));
        if (handlers == null) {
            return;
        }
        for (Handler handler : handlers) {
            int first = handler.instance() ? 1 : 0;
            Object[] call = new Object[first + args.length + 1];
            if (handler.instance()) {
                call[0] = self;
            }
            System.arraycopy(args, 0, call, first, args.length);
            call[call.length - 1] = ci;
            try {
                handler.method().invoke(null, call);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException runtime) {
                    throw runtime;
                }
                if (cause instanceof Error error) {
                    throw error;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new IllegalStateException("Mixin handler " + handler.method() + " does not accept what "
                        + target.getName() + "." + method + " fires at " + at, e);
            }
        }
    }

    private static void apply(String className, ClassLoader parent) {
        byte[] original;
        try (InputStream in = parent.getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new IllegalStateException("Mixin class " + className + " is not on the class path");
            }
            original = in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("Mixin class " + className + " cannot be read", e);
        }
        ClassNode node = new ClassNode();
        new ClassReader(original).accept(node, ClassReader.EXPAND_FRAMES);

        AnnotationNode mixin = annotation(node.visibleAnnotations, node.invisibleAnnotations, MIXIN);
        List<Type> targets = mixin == null ? null : value(mixin, "value");
        // Exactly one target is accepted here, whereas @Mixin in the library may list several.
        if (targets == null || targets.size() != 1) {
            throw new IllegalStateException("Mixin class " + className + " must name exactly one target in @Mixin");
        }
        Class<?> target;
        try {
            target = Class.forName(targets.get(0).getClassName(), false, parent);
        } catch (ClassNotFoundException | LinkageError e) {
            throw new IllegalStateException("Target " + targets.get(0).getClassName() + " of mixin " + className
                    + " cannot be loaded", e);
        }
        String self = node.name;
        String selfDesc = "L" + self + ";";
        String tgt = Type.getInternalName(target);
        String tgtDesc = "L" + tgt + ";";

        // Shadow and instance fields leave the copy; their accesses go to the target.
        Set<String> keptFields = new HashSet<>();
        // Non-static fields, shadowed or not, are dropped rather than added to the target as Mixin
        // does, and their accesses are pointed at the target's field of the same name.
        node.fields.removeIf(f -> shadowed(f.visibleAnnotations, f.invisibleAnnotations)
                || (f.access & Opcodes.ACC_STATIC) == 0);
        for (FieldNode f : node.fields) {
            keptFields.add(f.name);
        }

        // Constructors, shadows and abstract methods leave; instance methods become static on the target.
        Map<String, String> staticized = new HashMap<>();
        Set<String> keptMethods = new HashSet<>();
        List<Injection> injects = new ArrayList<>();
        for (Iterator<MethodNode> it = node.methods.iterator(); it.hasNext(); ) {
            MethodNode m = it.next();
            if (m.name.equals("<init>") || (m.access & Opcodes.ACC_ABSTRACT) != 0
                    || shadowed(m.visibleAnnotations, m.invisibleAnnotations)) {
                it.remove();
                continue;
            }
            String key = m.name + m.desc;
            boolean instance = (m.access & Opcodes.ACC_STATIC) == 0;
            if (instance) {
                // An instance method becomes static with the target prepended as its first
                // parameter, so a handler (LCallbackInfo;)V on target T gets the descriptor
                // (LT;LCallbackInfo;)V; Mixin instead adds the method to the target.
                m.desc = "(" + tgtDesc + m.desc.substring(1);
                staticized.put(key, m.desc);
            } else {
                keptMethods.add(key);
            }
            m.access = (m.access & ~(Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED)) | Opcodes.ACC_PUBLIC
                    | Opcodes.ACC_STATIC;
            AnnotationNode inject = annotation(m.visibleAnnotations, m.invisibleAnnotations, INJECT);
            if (inject != null) {
                injects.add(new Injection(m, instance, inject));
            }
        }

        for (MethodNode m : node.methods) {
            for (AbstractInsnNode insn : m.instructions) {
                if (insn instanceof FieldInsnNode f && f.owner.equals(self) && !keptFields.contains(f.name)) {
                    f.owner = tgt;
                } else if (insn instanceof MethodInsnNode mi && mi.owner.equals(self)) {
                    String desc = staticized.get(mi.name + mi.desc);
                    if (desc != null) {
                        mi.setOpcode(Opcodes.INVOKESTATIC);
                        mi.desc = desc;
                        mi.itf = false;
                    } else if (!keptMethods.contains(mi.name + mi.desc)) {
                        mi.owner = tgt;
                        mi.itf = target.isInterface();
                        if (mi.getOpcode() != Opcodes.INVOKESTATIC) {
                            mi.setOpcode(mi.itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL);
                        }
                    }
                } else if (insn instanceof InvokeDynamicInsnNode indy) {
                    indy.desc = indy.desc.replace(selfDesc, tgtDesc);
                    for (int i = 0; i < indy.bsmArgs.length; i++) {
                        if (indy.bsmArgs[i] instanceof Handle h && h.getOwner().equals(self)) {
                            String desc = staticized.get(h.getName() + h.getDesc());
                            if (desc != null) {
                                indy.bsmArgs[i] = new Handle(Opcodes.H_INVOKESTATIC, self, h.getName(), desc, false);
                            } else if (!keptMethods.contains(h.getName() + h.getDesc())) {
                                // cameraPos and tickDelta are ignored and the sky colour is fixed,
                                // unlike the game, where the result varies with the camera
                                // position and the time.
                                int tag = h.getTag() == Opcodes.H_INVOKESTATIC ? Opcodes.H_INVOKESTATIC
                                        : target.isInterface() ? Opcodes.H_INVOKEINTERFACE : Opcodes.H_INVOKEVIRTUAL;
                                indy.bsmArgs[i] = new Handle(tag, tgt, h.getName(), h.getDesc(), target.isInterface());
                            }
                        } else if (indy.bsmArgs[i] instanceof Type t && t.getSort() == Type.METHOD) {
                            indy.bsmArgs[i] = Type.getMethodType(t.getDescriptor().replace(selfDesc, tgtDesc));
                        }
                    }
                } else if (insn instanceof FrameNode frame) {
                    retype(frame.local, self, tgt);
                    retype(frame.stack, self, tgt);
                }
            }
            if (m.localVariables != null) {
                for (LocalVariableNode local : m.localVariables) {
                    if (local.desc.equals(selfDesc)) {
                        local.desc = tgtDesc;
                    }
                }
            }
        }
        node.access = (node.access & ~Opcodes.ACC_ABSTRACT) | Opcodes.ACC_PUBLIC;

        // Each handler must name a method that the target declares or inherits.
        for (Injection inject : injects) {
            // Only method names are checked, and methodNames cuts each selector at its first '(',
            // so every overload of a name shares the handler; Mixin matches the full descriptor
            // when one is given.
            for (String name : methodNames(inject.inject())) {
                if (!declares(target, name)) {
                    throw new IllegalStateException("Mixin " + className + " injects into " + name
                            + ", which " + target.getName() + " does not declare");
                }
            }
        }

        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        Class<?> copy;
        try {
            copy = Class.forName(className, true, new CopyLoader(parent, className, writer.toByteArray()));
        } catch (ClassNotFoundException | LinkageError e) {
            throw new IllegalStateException("Mixin class " + className + " cannot be loaded after transformation", e);
        }

        for (Injection inject : injects) {
            MethodNode m = inject.method();
            Method handler = null;
            for (Method candidate : copy.getDeclaredMethods()) {
                if (candidate.getName().equals(m.name) && Type.getMethodDescriptor(candidate).equals(m.desc)) {
                    handler = candidate;
                }
            }
            if (handler == null) {
                throw new IllegalStateException("Handler " + m.name + " of mixin " + className + " is missing from its copy");
            }
            handler.setAccessible(true);
            List<AnnotationNode> ats = value(inject.inject(), "at");
            for (String name : methodNames(inject.inject())) {
                for (AnnotationNode at : ats == null ? List.<AnnotationNode>of() : ats) {
                    // Handlers are keyed by target, method name and the At value alone, so
                    // ordinal, shift and the library's other At options are not modelled.
                    HANDLERS.computeIfAbsent(new Key(target, name, value(at, "value")), k -> new CopyOnWriteArrayList<>())
                            .add(new Handler(handler, inject.instance()));
                }
            }
        }
    }

    private static List<String> methodNames(AnnotationNode inject) {
        List<String> methods = value(inject, "method");
        List<String> names = new ArrayList<>();
        for (String method : methods == null ? List.<String>of() : methods) {
            names.add(method.contains("(") ? method.substring(0, method.indexOf('(')) : method);
        }
        return names;
    }

    private static boolean declares(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void retype(List<Object> types, String from, String to) {
        if (types != null) {
            types.replaceAll(t -> from.equals(t) ? to : t);
        }
    }

    private static boolean shadowed(List<AnnotationNode> visible, List<AnnotationNode> invisible) {
        return annotation(visible, invisible, SHADOW) != null;
    }

    private static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
        for (List<AnnotationNode> list : List.of(visible == null ? List.<AnnotationNode>of() : visible,
                invisible == null ? List.<AnnotationNode>of() : invisible)) {
            for (AnnotationNode a : list) {
                if (a.desc.equals(desc)) {
                    return a;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(AnnotationNode annotation, String name) {
        if (annotation.values != null) {
            for (int i = 0; i + 1 < annotation.values.size(); i += 2) {
                if (annotation.values.get(i).equals(name)) {
                    return (T) annotation.values.get(i + 1);
                }
            }
        }
        return null;
    }

    private static final class CopyLoader extends ClassLoader {
        private final String name;
        private final byte[] bytes;
        private Class<?> copy;

        CopyLoader(ClassLoader parent, String name, byte[] bytes) {
            super(parent);
            this.name = name;
            this.bytes = bytes;
        }

        @Override
        protected synchronized Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
            if (!className.equals(name)) {
                return super.loadClass(className, resolve);
            }
            if (copy == null) {
                copy = defineClass(name, bytes, 0, bytes.length);
            }
            return copy;
        }
    }
}
