// Stand-in for Forge's net.minecraftforge.eventbus.EventBus (Minecraft 1.17.1, Forge 37): not the real class; only what the mod, its launcher and tests call.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Calls @SubscribeEvent methods by event type: static ones for a registered class, instance ones
 * for a registered object. A generic event reaches only handlers whose type argument matches.
 */
public class EventBus implements IEventBus {
	private record Listener(Object owner, Object target, Method method, Class<?> eventType, Class<?> genericType) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		List<Method> methods = new ArrayList<>();
		for (Class<?> c = isClass ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = isClass ? null : c.getSuperclass())
			methods.addAll(List.of(c.getDeclaredMethods()));
		for (Method m : methods) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1)
				continue;
			m.setAccessible(true);
			Type param = m.getGenericParameterTypes()[0];
			Class<?> generic = null;
			if (param instanceof ParameterizedType p) {
				Type arg = p.getActualTypeArguments()[0];
				generic = arg instanceof Class<?> c ? c : arg instanceof ParameterizedType pa ? (Class<?>) pa.getRawType() : null;
			}
			listeners.add(new Listener(target, isClass ? null : target, m, m.getParameterTypes()[0], generic));
		}
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner() == target);
	}

	@Override
	public void post(Event event) {
		for (Listener l : listeners) {
			if (!l.eventType().isInstance(event))
				continue;
			if (l.genericType() != null && !(event instanceof GenericEvent<?> g && g.getGenericType() == l.genericType()))
				continue;
			try {
				l.method().invoke(l.target(), event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Exception in handler " + l.method(), e.getCause() != null ? e.getCause() : e);
			}
		}
	}
}
