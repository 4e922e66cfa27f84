package com.torvelio.jfps.event;

/**
 * Item count of a collection list, with the collection type it belongs to.
 */
public class MineCollectionEvent {
    private int count;
    private int type;

    public MineCollectionEvent(int count, int type) {
        this.count = count;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
