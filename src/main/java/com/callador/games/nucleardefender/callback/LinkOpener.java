/*
 * Lets the shared game code ask the platform to open the blog or the store page.
 */
package com.callador.games.nucleardefender.callback;

public interface LinkOpener {

    public void openBlog();
    public void openStore();
}
