// Stand-in for the CGE library's offscreen GL context (org.wysaid.common.SharedContext). The CGE stand-in in
// org.wysaid.nativePort filters in plain Java and needs no GL context, so making it current and releasing it do nothing.
package org.wysaid.common;

public class SharedContext {
    public static SharedContext create() {
        return new SharedContext();
    }

    public boolean makeCurrent() {
        return true;
    }

    public void release() {
    }
}
