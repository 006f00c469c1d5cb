/*
 * Stand-in for the Huawei task library (com.huawei.hmf.tasks) used by the ML Kit stand-in.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
