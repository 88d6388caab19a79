/*
 * Prints the prompts for deleting modules: the numbered list, a yes/no confirmation, the deletion
 * notice, and the not-found and range errors. Every method only writes to standard output.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Module;

public class Module_Suppression {
	public static void trigger() {
		System.out.println("Suppression de modules :");
	}
	
	/**
	 * Numbering starts at 1 and 0 is the exit choice, so input n stands for index n-1.
	 */
	public static void showModules(ArrayList<Module> liste_modules) {
		System.out.println("Entrer le login ou le numéro du module à supprimer :");
		System.out.println("0. Quitter la modification");
		for(int i=0; i<liste_modules.size(); ++i) {
			System.out.println(Integer.toString(i+1) + ". " + liste_modules.get(i).getLibelle());
		}
	}
	
	/**
	 * Asks for an 'o' or 'n' answer. This method only prints the question.
	 */
	public static void areYouSure(Module m) {
		System.out.println("Êtes-vous sûr de vouloir supprimer le module " + m.getLibelle() + " ? [o/n]");
	}
	
	public static void removeModule(Module m) {
		System.out.println("Le module " + m.getLibelle() + " a été supprimé.");
	}
	
	public static void updateDatabase() {
		System.out.println("Suppression terminée.");
	}
	
	public static void failLibelle() {
		System.out.println("Module non trouvé.");
	}

	public static void fail(int min, int cap) {
		System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
	}
}
