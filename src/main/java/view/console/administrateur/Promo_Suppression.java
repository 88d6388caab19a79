/*
 * Prints the prompts for deleting promotions: the numbered list, a yes/no confirmation, the
 * deletion notice, and the not-found and range errors. Every method only writes to standard
 * output.
 */
package view.console.administrateur;

import java.util.ArrayList;

import model.Promotion;

public class Promo_Suppression {
	public static void trigger() {
		System.out.println("Suppression de promotions :");
	}
	
	/**
	 * Numbering starts at 1 because 0 is the exit choice, so input n stands for index n-1.
	 */
	public static void showPromotions(ArrayList<Promotion> liste_prom) {
		System.out.println("Entrer le login ou le numéro de la promotion à supprimer :");
		System.out.println("0. Quitter la modification");
		for(int i=0; i<liste_prom.size(); ++i) {
			System.out.println(Integer.toString(i+1) + ". " + liste_prom.get(i).getLibelle());
		}
	}
	
	/**
	 * Asks for an 'o' or 'n' answer about the promotion's label. This method only prints the
	 * question.
	 */
	public static void areYouSure(Promotion p) {
		System.out.println("Êtes-vous sûr de vouloir supprimer la promotion " + p.getLibelle() + " ? [o/n]");
	}
	
	public static void removePromotion(Promotion p) {
		System.out.println("La promotion " + p.getLibelle() + " a été supprimée.");
	}
	
	public static void updateDatabase() {
		System.out.println("Suppression terminée.");
	}
	
	public static void failLibelle() {
		System.out.println("Promotion non trouvée.");
	}

	public static void fail(int min, int cap) {
		System.out.println("Veuillez entrer un chiffre entre " + Integer.toString(min) + " et " + Integer.toString(cap) + ".");
	}
}
