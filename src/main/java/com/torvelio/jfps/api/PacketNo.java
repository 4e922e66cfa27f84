/*
 * Holds one packet-number string constant, NO_10001.
 */
package com.torvelio.jfps.api;

/**包号控制*/
public interface PacketNo {
    String NO_10001 = "10001";
}
