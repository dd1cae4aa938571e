package com.lanrilin.realcashgames.Model;

import java.util.List;

/**
 * The server's envelope with a list under data.
 */
public class ResList<T> extends ResObject<List<T>> {
}
