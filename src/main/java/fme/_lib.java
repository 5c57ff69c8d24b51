package fme;

/**
 * A page caption is its code and its title joined by " - ", for example "P1 - Caracterização do
 * Projecto".
 */
public class _lib {
	public static String get_pagina(String caption) {
		return caption.split(" - ", 2)[0];
	}

	public static String get_titulo(String caption) {
		return caption.split(" - ", 2)[1];
	}
}
