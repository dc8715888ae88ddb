// Part of the Android host (Robolectric plays the phone): ARouter finds its route tables by listing the
// classes of the app's dex file, which the JVM doesn't have; this lists the route classes on the class path.
package com.zennelix.stub.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Implements(DexFile.class)
public class ShadowDexFile {
    /** The package of ARouter's generated route tables. */
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Implementation
    protected static Object openDexFileNative(String sourceName, String outputName, int flags,
                                              ClassLoader loader, Object elements) {
        // Returns the path as the cookie and opens nothing, where Android opens and parses the dex
        // file.
        return sourceName;
    }

    @Implementation
    protected static boolean closeDexFile(Object cookie) {
        return true;
    }

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws IOException {
        List<String> names = new ArrayList<>();
        String folder = ROUTES.replace('.', '/');
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        if (name.startsWith(folder + "/") && name.endsWith(".class")) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            } else {
                // Lists only ARouter's route classes found on the class path and ignores the
                // cookie; the real DexFile lists every class in the dex file.
                String[] files = new File(url.getPath()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        names.add(ROUTES + "." + file.substring(0, file.length() - 6));
                    }
                }
            }
        }
        return names.toArray(new String[0]);
    }
}
