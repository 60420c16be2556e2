// Stand-in of the mod loader: applies the mixin configs named in the agent argument.
package stubs;

import java.io.*;
import java.lang.instrument.*;
import java.util.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinAgent extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	static IMixinTransformer transformer;
	static HashMap<IPropertyKey, Object> props = new HashMap<>();
	record Key(String name) implements IPropertyKey {}

	public static void premain(String configs, Instrumentation i) throws Exception {
		org.spongepowered.asm.launch.MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
		Mixins.addConfigurations(configs.split(","));
		transformer = ((MixinAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
		// Sets Mixin's DEFAULT phase directly by reflection instead of through a launcher's
		// start-up.
		var m = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		m.setAccessible(true);
		m.invoke(null, Phase.DEFAULT);
		i.addTransformer(new MixinAgent());
	}

	public byte[] transform(ClassLoader l, String n, Class<?> c, java.security.ProtectionDomain d, byte[] b) {
		n = n.replace('/', '.');
		// Null for bootstrap-loaded classes tells the instrumentation API to leave them unchanged;
		// every other class goes through Mixin.
		return l == null ? null : transformer.transformClassBytes(n, n, b);
	}

	public String getName() { return "stubs"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(""); }
	public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
	public ClassNode getClassNode(String n) throws IOException { return getClassNode(n, true, 0); }
	public ClassNode getClassNode(String n, boolean t) throws IOException { return getClassNode(n, t, 0); }
	public ClassNode getClassNode(String n, boolean t, int flags) throws IOException {
		var node = new ClassNode();
		new org.objectweb.asm.ClassReader(n).accept(node, flags);
		return node;
	}
	public IPropertyKey resolveKey(String n) { return new Key(n); }
	public <T> T getProperty(IPropertyKey k) { return getProperty(k, null); }
	public void setProperty(IPropertyKey k, Object v) { props.put(k, v); }
	public <T> T getProperty(IPropertyKey k, T orElse) { return (T) props.getOrDefault(k, orElse); }
	public String getPropertyString(IPropertyKey k, String orElse) { return getProperty(k, orElse); }
}
