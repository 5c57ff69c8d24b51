package fme;

import java.util.HashMap;

/**
 * The promoter's record: its fields are read and set by name, each made on first use.
 */
public class CBRegisto_Promotor {
	public static class CBCampo {
		public String v = "";
	}

	HashMap<String, CBCampo> campos = new HashMap<String, CBCampo>();

	public CBCampo getByName(String nome) {
		return campos.computeIfAbsent(nome, k -> new CBCampo());
	}
}
