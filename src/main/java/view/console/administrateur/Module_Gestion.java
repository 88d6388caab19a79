/*
 * Prints the module-management submenu with choices 0 to 3, its out-of-range message and the
 * message shown on leaving it. updateDatabase only prints text and saves nothing.
 */
package view.console.administrateur;

public class Module_Gestion {
	public static void trigger() {
		System.out.println("Bienvenue à la gestion des modules !");
		System.out.println("Choisissez votre tâche :");
		System.out.println("0. Menu précédent");
		System.out.println("1. Création d'un module");
		System.out.println("2. Modification de modules");
		System.out.println("3. Suppression de modules");
	}
	
	public static void fail() {
		System.out.println("Veuillez entrer un chiffre entre 0 et 3.");
	}

	public static void updateDatabase() {
		System.out.println("Gestion des modules terminée.");
	}
}
