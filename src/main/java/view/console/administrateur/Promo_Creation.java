/*
 * Prints the prompts for creating a promotion: its label, a loop that picks the students to
 * include, the current selection with removal numbers, and confirmation and range messages.
 * Students are shown through their toString.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Eleve;
import model.Promotion;

public class Promo_Creation {
	public static void trigger() {
		System.out.println("Création d'une promotion :");
	}

	public static void askLibelle() {
		System.out.println("Libellé de la promotion :");
	}
	
	/**
	 * Candidates are numbered from 1 with a '+' prefix, so choice n picks index n-1, and 0 ends
	 * the input.
	 */
	public static void askEleves(ArrayList<Eleve> elv_list) {
		System.out.println("Liste d'élèves :");
		System.out.println("Choisir un numéro d'élève :");
		System.out.println("0. Terminer la saisie des modules");
		for(int i=0; i<elv_list.size(); i++)
			System.out.println("+" + Integer.toString(i+1) + ". " + elv_list.get(i).toString());
	}
	
	/**
	 * Removal choices use a '-' prefix with the same numbering from 1. An empty selection prints a
	 * placeholder.
	 */
	public static void currentEleves(ArrayList<Eleve> elv_list) {
		System.out.println("Retirer un élève actuellement ajouté :");
		if(elv_list.size()>0)
		{
			for(int i=0; i<elv_list.size(); i++)
				System.out.println("-" + Integer.toString(i+1) + ". " + elv_list.get(i).toString());
		}
		else
			System.out.println("<Aucun élève ajouté>");
	}
	
	public static void addEleve(Eleve e) {
		System.out.println("Elève '" + e.toString() + "' ajouté.");
	}
	
	public static void removeEleve(Eleve e) {
		System.out.println("Elève '" + e.toString() + "' retiré.");
	}
	
	public static void addPromo(Promotion p) {
		System.out.println("La promotion '" + p.getLibelle() + "' a été ajoutée.");
	}

	public static void fail(int min, int cap) {
		System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
	}
}
