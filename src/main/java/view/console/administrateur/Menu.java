/*
 * Prints the main administrator menu: a title, the numbered choices 0 to 3 (quit, users, modules,
 * promotions), the closing message, and the prompt shown when the input is outside 0 to 3.
 */
package view.console.administrateur;

public class Menu {
	public static void trigger() {
		System.out.println("Interface administrateur :");
	}
	
	public static void askInput() {
		System.out.println("Choisissez votre tâche :");
		System.out.println("0. Quitter le programme");
		System.out.println("1. Gestion des utilisateurs");
		System.out.println("2. Gestion des modules");
		System.out.println("3. Gestion des promotions");
	}

	public static void close() {
		System.out.println("Fermeture du programme...");
	}
	
	public static void fail() {
		System.out.println("Veuillez entrer un chiffre entre 0 et 3.");
	}
}
