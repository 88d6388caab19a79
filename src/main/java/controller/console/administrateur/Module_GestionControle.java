/*
 * Runs the module management menu until the user enters 0: 1 creates a module, 2 edits existing
 * ones and 3 deletes them. Creation adds the module through the handler, while editing and
 * deletion work on the Database's module list. Saving happens in updateDatabase, which the
 * administrator menu calls after this menu closes.
 */
package controller.console.administrateur;

import controller.Database;

import java.util.InputMismatchException;
import java.util.Scanner;

import model.list.HandlerModules;

import view.console.administrateur.Module_Gestion;

public class Module_GestionControle {
	private HandlerModules hMod;
	private Scanner sc;
	private int input;
	
	public Module_GestionControle(Database d) {
		this.hMod = d.getModules();
		boolean done = false;
		this.sc = new Scanner(System.in);
		while(!done) {
			try {
				Module_Gestion.trigger();
				askInput();
			}
			catch(InputMismatchException e) {
				sc.nextLine();
				Module_Gestion.fail();
				continue;
			}
			if(input == 0)
				done = true;
			else if (input == 1) {
				Module_CreationControle mcc = new Module_CreationControle(d.getListeModules());
				mcc.addToDatabase(hMod);
			}
			else if(input == 2) {
				Module_ModificationControle mmc = new Module_ModificationControle(d.getListeModules());
				mmc.updateDatabase();
			}
			else {
				Module_SuppressionControle msc = new Module_SuppressionControle(d.getListeModules());
				msc.updateDatabase();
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
	 * Saves the modules, then the users and sessions of d, which name modules by libellé.
	 */
	public void updateDatabase(Database d) {
		hMod.updateDatabase();
		d.getUtilisateurs().updateDatabase();
		d.getSessions().updateDatabase();
		Module_Gestion.updateDatabase();
	}
}
