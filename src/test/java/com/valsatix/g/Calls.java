/*
 * Each proxy made by of() forwards to this handler, so every listener built from one Calls
 * instance appends to the same list in call order.
 */
package com.valsatix.g;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands for any listener interface and records each call made on it, such as "onClose[false]".
 */
public class Calls implements InvocationHandler {

	public final List<String> list = new ArrayList<String>();

	public <T> T of(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		// Object methods are answered here and never recorded: equals compares by identity,
		// hashCode is 0 and toString is "Calls".
		if (method.getDeclaringClass() == Object.class) {
			if (method.getName().equals("equals")) {
				return proxy == args[0];
			}
			return method.getName().equals("hashCode") ? (Object) 0 : "Calls";
		}
		// args is null for a method with no parameters, which gives a bare name such as onGgShow.
		list.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
		return null;
	}
}
