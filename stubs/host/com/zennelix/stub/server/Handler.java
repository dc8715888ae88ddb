// Stand-in for the app's backend, which can't be had: one route's work.
package com.zennelix.stub.server;

/**
 * Answers one request. What it returns becomes the envelope's data (code 200), unless it is a
 * {@link Reply} already; throw {@link Reply#refuse} for a refused request.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request request) throws Exception;
}
