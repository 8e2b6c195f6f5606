package standin;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.entity.decoration.Motive;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The stand-in's start: plays Forge's part in loading the mod named by META-INF/mods.toml, as an
 * integrated client. It constructs the @Mod class, subscribes every @Mod.EventBusSubscriber class
 * to the bus it names, fires the registry events (blocks before items), then the setup events.
 */
public final class Launcher {
	public static final IEventBus MOD_BUS = new EventBus();
	public static String modId;
	public static Object mod;

	public static void main(String[] args) throws Exception {
		boot();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			List<String> ids = registry.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).map(Object::toString).toList();
			System.out.println(((ForgeRegistry<?>) registry).getRegistryName() + ": " + ids.size() + " " + ids);
		}
		for (Motive motive : ForgeRegistries.PAINTING_TYPES.getValues())
			System.out.println("painting " + motive.getRegistryName() + " " + motive.m_31896_() + " x " + motive.m_31901_());
		for (MenuType<?> type : ForgeRegistries.CONTAINERS.getValues())
			System.out.println("menu " + type.getRegistryName() + " screen: " + (MenuScreens.getScreenFactory(type) != null));
		for (CreativeModeTab tab : new LinkedHashSet<>(ForgeRegistries.ITEMS.getValues().stream().map(Item::m_41471_).filter(t -> t != null && !CreativeModeTab.VANILLA.contains(t)).toList()))
			System.out.println("creative tab " + tab.m_40783_() + " icon: " + tab.m_40787_().m_41720_().getRegistryName());
		System.out.println("model layers: " + EntityRenderersEvent.RegisterLayerDefinitions.LAYER_DEFINITIONS.keySet());
	}

	/** Loads the mod once; later calls do nothing. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static synchronized void boot() throws Exception {
		if (mod != null)
			return;
		Enchantments.f_44965_.getRegistryName();
		URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		matcher.find();
		modId = matcher.group(1);
		ModLoadingContext.get().setActiveNamespace(modId);
		List<Class<?>> classes = modClasses(Paths.get(toml.toURI()).getParent().getParent());
		// Candidate classes come from walking the class folder, whereas Forge finds @Mod and
		// subscriber classes through its annotation scan.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				mod = c.getDeclaredConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The annotation's modid is ignored here, so every such class is subscribed, whereas
			// Forge subscribes only classes whose modid matches the mod's or is left out.
			if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT))
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
		}
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		for (IForgeRegistry registry : ForgeRegistries.ALL)
			MOD_BUS.post(new RegistryEvent.Register(((ForgeRegistry<?>) registry).getRegistrySuperType(), registry));
		// Every event is posted in turn on the calling thread, whereas Forge dispatches the common
		// and client setup events on worker threads.
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new FMLClientSetupEvent());
		MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
	}

	/** Every class in the mod's class folder, loaded but not initialised. */
	private static List<Class<?>> modClasses(Path root) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(p).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
			}
		}
		return classes;
	}
}
