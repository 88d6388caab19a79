/*
 * Runs the promotion management menu until the user enters 0. Choice 1 creates a promotion from
 * the users' student list, 2 edits promotions, which also needs the student list, and 3 deletes
 * them. Saving is left to updateDatabase, which the administrator menu calls once this menu
 * returns.
 */
package controller.console.administrateur;

import controller.Database;

import java.util.InputMismatchException;
import java.util.Scanner;

import model.list.HandlerPromotions;

import view.console.administrateur.Promo_Gestion;

public class Promo_GestionControle {
	private HandlerPromotions hPromo;
	private Scanner sc;
	private int input;
	
	public Promo_GestionControle(Database d) {
		this.hPromo = d.getPromotions();
		boolean done = false;
		this.sc = new Scanner(System.in);
		while(!done) {
			try {
				Promo_Gestion.trigger();
				askInput();
			}
			catch(InputMismatchException e) {
				sc.nextLine();
				Promo_Gestion.fail();
				continue;
			}
			if(input == 0)
				done = true;
			else if (input == 1) {
				Promo_CreationControle pcc = new Promo_CreationControle(d.getUtilisateurs().getListeEleves());
				pcc.addToDatabase(hPromo);
			}
			else if(input == 2) {
				Promo_ModificationControle pmc = new Promo_ModificationControle(d.getListePromotions(), d.getUtilisateurs().getListeEleves());
				pmc.updateDatabase();
			}
			else {
				Promo_SuppressionControle psc = new Promo_SuppressionControle(d.getListePromotions());
				psc.updateDatabase();
			}
		}
	}
	
	private void askInput() throws InputMismatchException {
		this.input = sc.nextInt();
		if(input < 0 || input > 3)
			throw new InputMismatchException();
		sc.nextLine();
	}
	
	/**
	 * Saves the promotions, then the sessions of d, which name their promotion by libellé.
	 */
	public void updateDatabase(Database d) {
		hPromo.updateDatabase();
		d.getSessions().updateDatabase();
		Promo_Gestion.updateDatabase();
	}
}
