package com.ixvera.villagegoods.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shared by the base classes: finds the ViewBinding class that a subclass names as its type
 * argument and inflates or binds it, and tells whether an object has EventBus subscribers.
 */
final class ViewBindingHelper {

    private ViewBindingHelper() {
    }

    /**
     * The first ViewBinding type argument up the class chain, or null for a raw subclass.
     */
    static Class<?> findBindingClass(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean), unattached.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB inflate(Class<?> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (VB) inflate.invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * Calls the binding's static bind(View) on a view inflated from a layout id.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB bind(Class<?> bindingClass, View view) {
        try {
            return (VB) bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e);
        }
    }

    /**
     * True when the object's class or a superclass declares an EventBus @Subscribe method.
     */
    static boolean hasSubscriber(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
