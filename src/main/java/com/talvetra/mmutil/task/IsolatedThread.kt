/*
 * Thread subclass that lets threads made for the isolated pool be told apart by type.
 */
package com.talvetra.mmutil.task

internal class IsolatedThread(runnable: Runnable?,
                              threadName: String) : Thread(runnable, threadName)
