/*
 * Stand-in for the Shuzilm SDK (not served by any registry): receives the queried data id.
 */
package cn.shuzilm.core;

public interface Listener {

    void handler(String id);
}
