/*
 * Holds one contact entry: an id, a name, an image reference and a number string.
 */
package com.evleza.data.model;

public class LinkServerData {
    public int id;
    public String name;
    public String img;
    public String number;
}
