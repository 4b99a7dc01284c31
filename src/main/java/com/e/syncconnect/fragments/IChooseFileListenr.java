/*
 * Callback a host implements to start choosing a file when asked.
 */
package com.e.syncconnect.fragments;

public interface IChooseFileListenr {
    public void chooseFile();
}
