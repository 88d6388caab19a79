/*
 * Runs the administrator's main menu loop inside its constructor: 1 manages users, 2 modules, 3
 * promotions, and 0 leaves. After each sub-menu returns, that controller's updateDatabase saves
 * its data.
 */
package controller.console.administrateur;

import controller.Database;

import java.util.InputMismatchException;
import java.util.Scanner;

import view.console.administrateur.Menu;

public class MenuControle {
	private Scanner sc;
	private int input;
	
	public MenuControle(Database d) {
		boolean done = false;
		sc = new Scanner(System.in);
		Menu.trigger();
		while(!done) {
			try {
				Menu.askInput();
				askInput();
				if(input==0)
					done = true;
				else if(input==1) {
					Utilisateur_GestionControle ugc = new Utilisateur_GestionControle(d);
					ugc.updateDatabase(d);
				}
				else if(input==2) {
					Module_GestionControle mgc = new Module_GestionControle(d);
					mgc.updateDatabase(d);
				}
				else {
					Promo_GestionControle pgc = new Promo_GestionControle(d);
					pgc.updateDatabase(d);
				}
			}
			catch(InputMismatchException e) {
				sc.nextLine();
				Menu.fail();
			}
		}
	}
	
	/**
	 * Out-of-range numbers throw before the line is consumed, just as non-numbers do from nextInt,
	 * so the caller's catch discards the rest of the line in both cases.
	 */
	private void askInput() throws InputMismatchException {
		this.input = sc.nextInt();
		if(input < 0 || input > 3)
			throw new InputMismatchException();
		sc.nextLine();
	}
	
	public void close() {
		Menu.close();
	}

}
