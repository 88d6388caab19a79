/*
 * Prints the prompts for creating a module: label, syllabus, then a loop that picks parent
 * (prerequisite) modules, with confirmation messages and a range error. Every method only writes
 * to standard output.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Module;

public class Module_Creation {
	public static void trigger() {
		System.out.println("Création d'un module :");
	}

	public static void askLibelle() {
		System.out.println("Libellé du module :");
	}

	public static void askSyllabus() {
		System.out.println("Syllabus (description) du module :");
	}
	
	/**
	 * Options are numbered from 1 with a '+' prefix, so choice n stands for index n-1, and 0 ends
	 * the input.
	 */
	public static void askModules(ArrayList<Module> mod_list) {
		System.out.println("Modules pères (pré-requis) :");
		System.out.println("Choisir un numéro de module :");
		System.out.println("0. Terminer la saisie des modules");
		for(int i=0; i<mod_list.size(); i++)
			System.out.println("+" + Integer.toString(i+1) + ". " + mod_list.get(i).getLibelle());
	}
	
	/**
	 * Removal choices use a '-' prefix and the same numbering from 1, which sets them apart from
	 * the '+' options. An empty list prints a placeholder instead.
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
	
	public static void addModulePere(Module m) {
		System.out.println("Module père '" + m.getLibelle() + "' ajouté.");
	}
	
	public static void removeModulePere(Module m) {
		System.out.println("Module père '" + m.getLibelle() + "' retiré.");
	}
	
	public static void addModule(Module m) {
		System.out.println("Le module '" + m.getLibelle() + "' a été ajouté.");
	}
	
	//Fail
	public static void fail(int min, int cap) {
		// The bounds come from the caller. For example, fail(0, 4) asks for a digit between 0 and
		// 4.
		System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
	}
}
