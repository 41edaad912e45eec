package com.obvalor.Network;

/**
 * Held by AppController.printTask, which nothing assigns or reads yet, so it has no members.
 */
public class PrintTask {
}
