package kz.dorvotia.ordasatu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
	public static final class permission {
		/**
		 * This permission string's prefix uses orda_satu, not this class's package name.
		 */
		public static final String C2D_MESSAGE = "kz.dorvotia.orda_satu.permission.C2D_MESSAGE";
	}
}
