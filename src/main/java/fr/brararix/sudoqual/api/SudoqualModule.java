package fr.brararix.sudoqual.api;

/**
 * Module de la bibliothèque
 */
public interface SudoqualModule {
}
