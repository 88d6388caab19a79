package controller.console.administrateur;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Promotion;
import model.list.HandlerPromotions;

import view.console.administrateur.Promo_Suppression;

/**
 * Classe contrôleur principale du module "Suppression d'une Promotion"
 * Elle s'occupe 
 * <ul>
 * <li>de la réception des entrées de l'utilisateur</li>
 * <li>du traitement de ces entrées sur les objets du modèle</li>
 * <li>d'envoyer l'affichage avec les données nouvellement modifiées à la classe de
 * vue associée à cette classe</li>
 * </ul>
 *
 * @see Promo_Suppression
 *
 */
public class Promo_SuppressionControle {
		
	/** The sc. */
	private Scanner sc;

	
	/** The liste promotions. */
	private ArrayList<Promotion> liste_Promotions;
	
	/** The p. */
	private Promotion p;
	
	/**
	 * The Class InputDone.
	 * 
	 * @see Promo_Suppression#fail(int,int)
	 */
	private class InputDone extends Exception{
		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * The Class PromotionNotFound.
	 */
	private class PromotionNotFound extends Exception{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Constructs a brand new Controleur.
	 * Cette classe s'occupe de la méthode main qui va s'occuper
	 * de toutes les actions et interactions
	 * Il contient notamment :
	 * <ul>
	 * <li>une liste des promotions choisissables</li>
	 * <li>un système d'exceptions et de traitements des entrées de l'utilisateur</li>
	 * <li>etc...</li>
	 * </ul>
	 *
	 * @param liste_Promotions the liste Promotions, The array of all promotions to edit
	 */
	public Promo_SuppressionControle(ArrayList<Promotion> liste_Promotions){
		this.liste_Promotions = liste_Promotions;
		//déclaration des variables locales
		boolean done= false;
		
		//main
		this.sc = new Scanner(System.in);
		Promo_Suppression.trigger();
		
		// Loops until 0 is entered; after a deletion the list is shown again with new numbering.
		while(!done) {
			Promo_Suppression.showPromotions(this.liste_Promotions);
			try {
				getPromotion();
				Promo_Suppression.areYouSure(p);
				if(getAreYouSure()) {
					// The model list is changed first, then the view is told; p still refers to
					// the removed promotion for the message.
					removePromotion();
					Promo_Suppression.removePromotion(p);
				}
			}catch(InputMismatchException e) {
				Promo_Suppression.fail(0, this.liste_Promotions.size());
			}catch(PromotionNotFound e) {
				Promo_Suppression.failLibelle();
			}catch(InputDone e) {done=true;}
		}
	}

	/**
	 * Gets the promotion.
	 *
	 * @throws InputMismatchException the input mismatch exception
	 * @throws PromotionNotFound the promotion not found
	 * @throws InputDone the input done
	 */
	private void getPromotion() throws InputMismatchException,
		PromotionNotFound, InputDone{
		// 0 quits, 1..size picks by position in the 1-based list shown, and non-numeric text is
		// looked up by name.
		String str_input = sc.nextLine();
		try {
			int input = Integer.parseInt(str_input);
			if(input<0 || input>liste_Promotions.size()) {
				throw new InputMismatchException();
			}else if(input==0) {
				throw new InputDone();
			}
			p = this.liste_Promotions.get(input-1);
		}catch(NumberFormatException e){
			p = HandlerPromotions.getPromotion(str_input, liste_Promotions);
			if(p==null) {
				throw new PromotionNotFound();
			}
		}
	}
	
	/**
	 * Gets the are you sure.
	 *
	 * @return the are you sure
	 */
	private boolean getAreYouSure() {
		// Only an answer starting with o or O confirms; anything else, including an empty line,
		// keeps the promotion.
		String input = sc.nextLine();
		if(!input.startsWith("o") && !input.startsWith("O")) {
			return false;
		}
		return true;
	}
	
	/**
	 * Removes the promotion.
	 */
	private void removePromotion() {
		// Removes the first element equal to p from the list given to the constructor, which the
		// caller shares.
		liste_Promotions.remove(p);
	}
	
	/**
	 * Update database.
	 */
	public void updateDatabase(){
		Promo_Suppression.updateDatabase();
	}
}
