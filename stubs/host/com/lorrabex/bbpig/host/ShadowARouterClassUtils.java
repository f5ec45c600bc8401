/*
 * Collects class names under a package from class-path folders, walked recursively, and from jar
 * entries, into a HashSet so a package reached both through the loader and through java.class.path
 * is listed once.
 */
package com.lorrabex.bbpig.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the host's dex scan of ARouter: ARouter finds its route classes by reading the
 * APK's dex files, and under Robolectric there is no dex. This shadow lists the classes of the
 * package (and its sub-packages) from the class path instead: the folders and jars that hold the
 * package, found through the class loader, and every entry of java.class.path.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    /**
     * The context argument is ignored here, while ARouter's own version uses it to find the
     * installed APK's dex files.
     */
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String folder = packageName.replace('.', '/');
        Set<String> classNames = new HashSet<>();
        // 类加载器找得到的目录和jar
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                try {
                    addFolder(new File(url.toURI()), packageName, classNames);
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    addJar(jar, folder, classNames);
                }
            }
        }
        // 没有目录项的jar只能逐个打开
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                addFolder(new File(file, folder), packageName, classNames);
            } else if (file.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    addJar(jar, folder, classNames);
                }
            }
        }
        return classNames;
    }

    private static void addFolder(File dir, String packageName, Set<String> classNames) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                addFolder(file, packageName + "." + name, classNames);
            } else if (name.endsWith(".class")) {
                classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
            }
        }
    }

    private static void addJar(JarFile jar, String folder, Set<String> classNames) {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith(folder + "/") && name.endsWith(".class")) {
                classNames.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
            }
        }
    }
}
