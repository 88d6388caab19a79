/*
 * Prints the prompts for editing a promotion: the numbered list of promotions, a field menu (label
 * or student list), the prompt for a new label, the lists for adding and removing students, and
 * status and error messages. Every method only writes to standard output.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Eleve;
import model.Promotion;

public class Promo_Modification {
	public static void trigger() {
		System.out.println("Modification de promotions :");
	}
	
	/**
	 * Promotions are numbered from 1, which leaves 0 for quitting, so input n stands for index
	 * n-1. The prompt also allows typing the label.
	 */
	public static void showPromotions(ArrayList<Promotion> liste_prom) {
		System.out.println("Entrer le libellé ou le numéro de la promotion à modifier :");
		System.out.println("0. Quitter la modification");
		for(int i=0; i<liste_prom.size(); ++i) {
			System.out.println(Integer.toString(i+1) + ". " + liste_prom.get(i).getLibelle());
		}
	}
	
	/**
	 * Offers two fields, 1 for the label and 2 for the students, and 0 ends editing.
	 */
	public static void askField(Promotion p) {
		System.out.println("Promotion '" + p.getLibelle() + "'");
		System.out.println("Sélectionner la modification :");
		System.out.println("0. Terminer la modification");
		System.out.println("1. Libellé");
		System.out.println("2. Liste d'élèves");
	}
	
	public static void askLibelle() {
		System.out.println("Nouveau libellé de la promotion :");
	}
	
	/**
	 * Candidates use a '+' prefix numbered from 1, and 0 ends the selection.
	 */
	public static void askEleves(ArrayList<Eleve> elv_list) {
		System.out.println("Choisir un numéro d'élève :");
		System.out.println("0. Terminer la saisie des élèves");
		for(int i=0; i<elv_list.size(); i++)
			System.out.println("+" + Integer.toString(i+1) + ". " + elv_list.get(i).toString());
	}
	
	/**
	 * Removal choices use a '-' prefix numbered from 1. An empty list shows a placeholder instead.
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
	
	/**
	 * Only prints a closing message; nothing is saved here.
	 */
	public static void updateDatabase() {
		System.out.println("Modification terminée.");
	}
	
	public static void failLibelle() {
		System.out.println("Promotion non trouvée.");
	}

	public static void fail(int min, int cap) {
		System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
	}
}
