/*
 * Prints the prompts for editing a module: the numbered list of modules, a field menu (label,
 * syllabus, parent modules), prompts for new values, the lists for adding and removing parent
 * modules, and status and error messages. Every method only writes to standard output.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Module;

public class Module_Modification {
	public static void trigger() {
		System.out.println("Modification de modules :");
	}
	
	/**
	 * Modules are numbered from 1, which keeps 0 free for quitting, so input n stands for index
	 * n-1. The prompt also allows typing the label.
	 */
	public static void showModules(ArrayList<Module> liste_modules) {
		System.out.println("Entrer le libellé ou le numéro du module à modifier :");
		System.out.println("0. Quitter la modification");
		for(int i=0; i<liste_modules.size(); ++i) {
			System.out.println(Integer.toString(i+1) + ". " + liste_modules.get(i).getLibelle());
		}
	}
	
	/**
	 * Field choices 1 to 3 match the fields offered, and 0 ends editing of this module.
	 */
	public static void askField(Module m) {
		System.out.println("Module '" + m.getLibelle() + "'");
		System.out.println("Sélectionner la modification :");
		System.out.println("0. Terminer la modification");
		System.out.println("1. Libellé");
		System.out.println("2. Syllabus");
		System.out.println("3. Modules pères");
	}
	
	public static void askLibelle() {
		System.out.println("Nouveau libellé du module :");
	}
	
	public static void askSyllabus() {
		System.out.println("Nouveau syllabus du module :");
	}
	
	/**
	 * Prints its own heading, then hands the numbered list to askModules.
	 */
	public static void askPere(ArrayList<Module> mod_list) {
		System.out.println("Modification modules pères (pré-requis) :");
		Module_Modification.askModules(mod_list);
	}
	
	public static void askModules(ArrayList<Module> mod_list) {
		System.out.println("Choisir un numéro de module :");
		System.out.println("0. Terminer la saisie des modules");
		for(int i=0; i<mod_list.size(); i++)
			System.out.println("+" + Integer.toString(i+1) + ". " + mod_list.get(i).getLibelle());
	}
	
	/**
	 * The '-' prefix marks removal choices, as opposed to the '+' choices of askModules. An empty
	 * list shows a placeholder instead of numbers.
	 */
	public static void currentModules(ArrayList<Module> mod_list) {
		System.out.println("Retirer un module actuellement ajouté :");
		if(mod_list.size()>0)
		{
			for(int i=0; i<mod_list.size(); i++)
				System.out.println("-" + Integer.toString(i+1) + ". " + mod_list.get(i).getLibelle());
		}
		else
			System.out.println("<Aucun module ajouté>");
	}
	
	public static void addModule(Module m) {
		System.out.println("Module '" + m.getLibelle() + "' ajouté.");
	}
	
	public static void removeModule(Module m) {
		System.out.println("Module '" + m.getLibelle() + "' retiré.");
	}
	
	/**
	 * Only prints a closing message; nothing is written to storage here.
	 */
	public static void updateDatabase() {
		System.out.println("Modification terminée.");
	}
	
	public static void failLibelle() {
		System.out.println("Module non trouvé.");
	}

	public static void fail(int min, int cap) {
		System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
	}
}
