/*
 * Stand-in for Apache Commons Logging, which is not part of the build: getLog gives a Log that
 * writes to logcat under the class's simple name.
 */
package org.apache.commons.logging;

public abstract class LogFactory {
    public static Log getLog(Class<?> clazz) {
        return new Log(clazz.getSimpleName());
    }
}
